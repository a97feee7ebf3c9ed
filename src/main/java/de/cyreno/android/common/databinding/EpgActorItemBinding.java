/*
 * Base for the actor item binding. It holds a Persons.Person and an EpgUtils set through abstract
 * setters and read through plain getters, and keeps no view reference besides the root.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Persons;
import de.cyreno.android.common.epg.ui.EpgUtils;

public abstract class EpgActorItemBinding extends ViewDataBinding {
    public Persons.Person mPerson;
    public EpgUtils mUtils;

    public EpgActorItemBinding(View root, Object bindingComponent) {
        // Takes root before bindingComponent but passes them to super in the framework's order,
        // with zero observed fields.
        super(bindingComponent, root, 0);
    }

    public abstract void setPerson(@Nullable Persons.Person person);

    public abstract void setUtils(@Nullable EpgUtils utils);

    public Persons.Person getPerson() {
        return mPerson;
    }

    public EpgUtils getUtils() {
        return mUtils;
    }
}
