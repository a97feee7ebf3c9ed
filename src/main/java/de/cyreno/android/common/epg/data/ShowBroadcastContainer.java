package de.cyreno.android.common.epg.data;

/**
 * Has no members.
 */
public final class ShowBroadcastContainer
{
}
