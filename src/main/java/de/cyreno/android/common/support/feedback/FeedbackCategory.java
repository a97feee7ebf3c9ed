package de.cyreno.android.common.support.feedback;

public final class FeedbackCategory {
    // Maps a feedback category constant (1 to 5) to its name
    public static String name(int i) {
        if (i == 1) {
            return "suggestions";
        }
        else if (i == 2) {
            return "account_error";
        }
        else if (i == 3) {
            return "content_error";
        }
        else if (i == 4) {
            return "technical_error";
        }
        else if (i == 5) {
            return "misc";
        }
        else {
            throw null;
        }
    }
}
