/*
 * Declares the binding for a people section: three Person slots, a call-to-action text, an
 * EpgUtils helper and the btnMore button. Each layout variant implements the abstract setters with
 * its own dirty-bit handling, while the getters here return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Persons;
import de.cyreno.android.common.epg.ui.EpgUtils;

public abstract class EpgDetailItemPersonsBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor from its mapped views, so the button is fixed for the
     * life of the binding.
     */
    @NonNull
    public final Button btnMore;
    public String mCta;
    public Persons.Person mPerson1;
    public Persons.Person mPerson2;
    public Persons.Person mPerson3;
    public EpgUtils mUtils;
    public EpgDetailItemPersonsBinding(Object _bindingComponent, View _root, Button btnMore) {
        // The zero passed on tells the base class that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.btnMore = btnMore;
    }
    /**
     * The setters are abstract so that each layout variant can map values onto its own child
     * bindings.
     */
    public abstract void setCta(String Cta);
    public abstract void setPerson1(Persons.Person Person1);
    public abstract void setPerson2(Persons.Person Person2);
    public abstract void setPerson3(Persons.Person Person3);
    public abstract void setUtils(EpgUtils Utils);

    public String getCta() {
        return mCta;
    }

    public Persons.Person getPerson1() {
        return mPerson1;
    }

    public Persons.Person getPerson2() {
        return mPerson2;
    }

    public Persons.Person getPerson3() {
        return mPerson3;
    }

    public EpgUtils getUtils() {
        return mUtils;
    }
}
