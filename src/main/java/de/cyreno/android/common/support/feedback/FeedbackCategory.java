package de.cyreno.android.common.support.feedback;

public final class FeedbackCategory {
    // The category constants in the order they are offered
    public static int[] values() {
        return new int[]{1, 2, 3, 4, 5};
    }

    // Position of a category constant in values()
    public static int ordinal(int i) {
        return i - 1;
    }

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
