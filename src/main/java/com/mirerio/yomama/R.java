package com.mirerio.yomama;

public final class R {
    public static final class anim {
        public static final int fadeoutin=0x7f040000;
        public static final int hyperspace_in=0x7f040001;
        public static final int hyperspace_out=0x7f040002;
        public static final int mainfadein=0x7f040003;
        public static final int push_left_in=0x7f040004;
        public static final int push_left_out=0x7f040005;
        public static final int push_right_in=0x7f040006;
        public static final int push_right_out=0x7f040007;
        public static final int push_up_in=0x7f040008;
        public static final int push_up_out=0x7f040009;
        public static final int splashfadeout=0x7f04000a;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
    }
    public static final class color {
        public static final int textViewColor=0x7f070000;
    }
    public static final class dimen {
        public static final int categoryFontSize=0x7f080001;
        public static final int textViewFontSize=0x7f080000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int left=0x7f020001;
        public static final int left_button_states=0x7f020002;
        public static final int left_pressed=0x7f020003;
        public static final int mail=0x7f020004;
        public static final int mail_button_states=0x7f020005;
        public static final int mail_pressed=0x7f020006;
        public static final int right=0x7f020007;
        public static final int right_button_states=0x7f020008;
        public static final int right_pressed=0x7f020009;
        public static final int splash=0x7f02000a;
        public static final int wallpaper1=0x7f02000b;
    }
    public static final class id {
        public static final int BANNER=0x7f060000;
        public static final int IAB_BANNER=0x7f060002;
        public static final int IAB_LEADERBOARD=0x7f060003;
        public static final int IAB_MRECT=0x7f060001;
        public static final int MailButton=0x7f06000a;
        public static final int NextButton=0x7f060008;
        public static final int PreviousButton=0x7f060009;
        public static final int SplashImageView=0x7f06000b;
        public static final int categoryTextView=0x7f060006;
        public static final int layout_main=0x7f060004;
        public static final int scrollView=0x7f060005;
        public static final int textViewSwitcher=0x7f060007;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int splash=0x7f030001;
    }
    public static final class raw {
        public static final int inspiration=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
        public static final int main=0x7f090002;
        public static final int shareBody=0x7f090005;
        public static final int shareHeading=0x7f090003;
        public static final int shareSubject=0x7f090004;
        public static final int splash=0x7f090001;
    }
    public static final class styleable {
        public static final int[] com_google_ads_AdView={ 0x7f010000, 0x7f010001 };
        public static final int com_google_ads_AdView_adSize=0;
        public static final int com_google_ads_AdView_adUnitId=1;
    };
}
