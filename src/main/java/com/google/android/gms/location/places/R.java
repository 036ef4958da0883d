package com.google.android.gms.location.places;

public final class R {
    private R() {}

    public static final class color {
        public static final int place_autocomplete_prediction_primary_text = 2131034238;
        public static final int place_autocomplete_prediction_primary_text_highlight = 2131034239;
        public static final int place_autocomplete_prediction_secondary_text = 2131034240;
        public static final int place_autocomplete_search_hint = 2131034241;
        public static final int place_autocomplete_search_text = 2131034242;
        public static final int place_autocomplete_separator = 2131034243;
        private color() {}
    }

    public static final class dimen {
        public static final int place_autocomplete_button_padding = 2131099874;
        public static final int place_autocomplete_powered_by_google_height = 2131099875;
        public static final int place_autocomplete_powered_by_google_start = 2131099876;
        public static final int place_autocomplete_prediction_height = 2131099877;
        public static final int place_autocomplete_prediction_horizontal_margin = 2131099878;
        public static final int place_autocomplete_prediction_primary_text = 2131099879;
        public static final int place_autocomplete_prediction_secondary_text = 2131099880;
        public static final int place_autocomplete_progress_horizontal_margin = 2131099881;
        public static final int place_autocomplete_progress_size = 2131099882;
        public static final int place_autocomplete_separator_start = 2131099883;
        private dimen() {}
    }

    public static final class drawable {
        public static final int places_ic_clear = 2131165380;
        public static final int places_ic_search = 2131165381;
        public static final int powered_by_google_dark = 2131165384;
        public static final int powered_by_google_light = 2131165385;
        private drawable() {}
    }

    public static final class id {
        public static final int place_autocomplete_clear_button = 2131231120;
        public static final int place_autocomplete_powered_by_google = 2131231121;
        public static final int place_autocomplete_prediction_primary_text = 2131231122;
        public static final int place_autocomplete_prediction_secondary_text = 2131231123;
        public static final int place_autocomplete_progress = 2131231124;
        public static final int place_autocomplete_search_button = 2131231125;
        public static final int place_autocomplete_search_input = 2131231126;
        public static final int place_autocomplete_separator = 2131231127;
        private id() {}
    }

    public static final class layout {
        public static final int place_autocomplete_fragment = 2131427440;
        public static final int place_autocomplete_item_powered_by_google = 2131427441;
        public static final int place_autocomplete_item_prediction = 2131427442;
        public static final int place_autocomplete_progress = 2131427443;
        private layout() {}
    }

    public static final class string {
        public static final int place_autocomplete_clear_button = 2131755101;
        public static final int place_autocomplete_search_hint = 2131755102;
        private string() {}
    }
}
