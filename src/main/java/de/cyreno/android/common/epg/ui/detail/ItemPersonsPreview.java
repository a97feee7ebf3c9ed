/*
 * A detail page row previews up to three persons of a show and offers a button that lists them
 * all. personType picks the source. With 1 it takes the first three actors, and with 2 it takes
 * the first person of each non-empty group of other participants, up to three groups. Both paths
 * build the full list behind the button and a label for it. MoreButtonAction later sends that list
 * to EpgPersonsActivity, adding the show and broadcast when present. For any other personType the
 * slots stay empty, the label is blank and the button gets no listener.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Persons;
import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.EpgDetailItemPersonsBinding;
import de.cyreno.android.common.epg.ui.EpgUtils;
import de.cyreno.android.common.epg.ui.detail.sub_pages.EpgPersonsActivity;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class ItemPersonsPreview extends EpgDetailBindingItem {

    public final int personType;
    public final Persons persons;

    public ItemPersonsPreview(Show show, Broadcast broadcast, Persons persons, int personType) {
        super(broadcast, show);
        this.persons = persons;
        this.personType = personType;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_persons;
    }

    @Override
    public void onBindVariables(ViewDataBinding binding) {
        EpgDetailItemPersonsBinding b = (EpgDetailItemPersonsBinding)binding;
        // Three preview slots; any slot left null is bound as null.
        Persons.Person[] p = {null, null, null};
        String more = "";
        MoreButtonAction action = null;

        // personType 1: actors, 2: other participants (ordinal = personType - 1)
        switch (personType - 1) {
            case 0:
                List<Persons.PersonActor> actors = persons.getActors();
                if (actors.size() > 0) p[0] = actors.get(0);
                if (actors.size() > 1) p[1] = actors.get(1);
                if (actors.size() > 2) p[2] = actors.get(2);
                // The full cast label appears only with four or more actors. For example, five
                // actors fill all three slots and show the label, while three fill the slots and
                // leave it blank, though the button still gets its action with all actors.
                if (actors.size() > 3) more = b.getRoot().getContext().getString(R.string.lbl_full_cast);
                action = new MoreButtonAction(persons.getActors().toArray(new Persons.Person[persons.getActors().size()]));
                break;
            case 1:
                LinkedHashMap<Persons.Type, ArrayList<Persons.Person>> others = persons.getOthers();
                int index = 0;
                ArrayList<Persons.Person> allPersons = new ArrayList<>();
                // Groups are walked in the map's insertion order. Example: groups of sizes 2, 0
                // and 1 fill p[0] and p[1] with each group's first person, so index ends at 2 and
                // allPersons holds 3. Because 3 is greater than 2, the label is shown.
                for (ArrayList<Persons.Person> personList : others.values()) {
                    if (!personList.isEmpty()) {
                        if (index < 3) {
                            p[index] = personList.get(0);
                            index++;
                        }
                        allPersons.addAll(personList);
                    }
                }
                // The label appears whenever allPersons holds more persons than the preview shows.
                if (allPersons.size() > index) more = b.getRoot().getContext().getString(R.string.lbl_full_participants);
                action = new MoreButtonAction(allPersons.toArray(new Persons.Person[allPersons.size()]));
                break;
        }

        b.setPerson1(p[0]);
        b.setPerson2(p[1]);
        b.setPerson3(p[2]);
        b.setUtils(new EpgUtils(b.getRoot().getContext()));
        b.setCta(more);
        b.btnMore.setOnClickListener(action);
    }

    public final class MoreButtonAction implements View.OnClickListener {
        public final Persons.Person[] persons;

        public MoreButtonAction(Persons.Person[] persons) {
            this.persons = persons;
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            // The array is copied into an ArrayList to be put into the intent as a list extra.
            ArrayList<Persons.Person> personList = new ArrayList<>(Arrays.asList(persons));
            Intent intent = new Intent(context, EpgPersonsActivity.class);
            intent.putExtra("dataType", 0);
            intent.putExtra("persons", personList);
            // show and broadcast come from the base item and are added only when set, so the
            // activity may receive neither.
            if (show != null) {
                intent.putExtra("show", show);
            }
            if (broadcast != null) {
                intent.putExtra("broadcast", broadcast);
            }
            NavigationKt.navigate(v.getContext(), new IntentNavigationTarget(intent));
        }
    }

}
