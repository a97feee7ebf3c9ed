/*
 * Holds typed references to the auth screen's views: the app bar frame, the toolbar, the login and
 * register buttons and the ConstraintLayout root.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthBinding extends ViewDataBinding {
    
    @NonNull
    public final FrameLayout appBar;
    
    @NonNull
    public final Button btnLogin;
    
    @NonNull
    public final Button btnRegister;
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final Toolbar toolbar;
    
    /**
     * The arguments arrive in the order app bar, login button, register button, the LinearLayout,
     * root and toolbar. The View goes to the base class with zero observable fields.
     */
    public ActivityAuthBinding(Object obj, View view, FrameLayout frameLayout, Button btnLogin, Button btnRegister, LinearLayout linearLayout, ConstraintLayout constraintLayout, Toolbar toolbar) {
        super(obj, view, 0);
        this.appBar = frameLayout;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.root = constraintLayout;
        this.toolbar = toolbar;
    }
    
}
