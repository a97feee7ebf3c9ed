/*
 * Keeps a mutable list of push handler factories. The static singleton builds one register and
 * ignores its Void argument, and the list starts empty until callers add to it.
 */
package de.cyreno.android.common.push;

import de.tv.android.util.Singleton;

import java.util.ArrayList;

public final class PushHandlerFactoryRegister {

    public static final Singleton<PushHandlerFactoryRegister, Void> singleton = new Singleton<>(voidz -> new
            PushHandlerFactoryRegister());

    public PushHandlerFactoryRegister() {
        handlerRegister = new ArrayList<>();
    }

    public final ArrayList<PushHandlerFactory<?>> handlerRegister;
}
