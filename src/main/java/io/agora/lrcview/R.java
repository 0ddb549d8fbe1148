package io.agora.lrcview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int lrcCurrentTextColor = 2130969453;
        public static final int lrcDividerHeight = 2130969454;
        public static final int lrcLabel = 2130969455;
        public static final int lrcNormalTextColor = 2130969456;
        public static final int lrcNormalTextSize = 2130969457;
        public static final int lrcTextGravity = 2130969458;
        public static final int lrcTextSize = 2130969459;
        public static final int pitchDoneTextColor = 2130969690;
        public static final int pitchNormalTextColor = 2130969691;
    }

    public static final class color {
        private color() {}

        public static final int lrc_current_text_color = 2131099955;
        public static final int lrc_normal_text_color = 2131099956;
        public static final int pitch_end = 2131100113;
        public static final int pitch_start = 2131100114;
    }

    public static final class dimen {
        private dimen() {}

        public static final int lrc_divider_height = 2131165434;
        public static final int lrc_text_size = 2131165435;
    }

    public static final class drawable {
        private drawable() {}

        public static final int lrc_play = 2131234072;
    }

    public static final class id {
        private id() {}

        public static final int center = 2131362517;
        public static final int left = 2131364393;
        public static final int right = 2131365856;
    }

    public static final class string {
        private string() {}

        public static final int lrc_label = 2131887583;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] LrcView = { 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459 };

        public static final int LrcView_lrcCurrentTextColor = 0;

        public static final int LrcView_lrcDividerHeight = 1;

        public static final int LrcView_lrcLabel = 2;

        public static final int LrcView_lrcNormalTextColor = 3;

        public static final int LrcView_lrcNormalTextSize = 4;

        public static final int LrcView_lrcTextGravity = 5;

        public static final int LrcView_lrcTextSize = 6;

        public static final int[] PitchView = { 2130969690, 2130969691 };

        public static final int PitchView_pitchDoneTextColor = 0;

        public static final int PitchView_pitchNormalTextColor = 1;
    }
}
