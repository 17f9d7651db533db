package com.calrebex.chorpolice;

public final class R {
    public static final class anim {
        public static final int scale=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bgg=0x7f020001;
        public static final int blue=0x7f020002;
        public static final int ch=0x7f020003;
        public static final int gameover=0x7f020004;
        public static final int go=0x7f020005;
        public static final int go1=0x7f020006;
        public static final int gooo=0x7f020007;
        public static final int green=0x7f020008;
        public static final int ic=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int ins=0x7f02000b;
        public static final int inst=0x7f02000c;
        public static final int inst1=0x7f02000d;
        public static final int instruct=0x7f02000e;
        public static final int lost=0x7f02000f;
        public static final int more1=0x7f020010;
        public static final int more2=0x7f020011;
        public static final int moree=0x7f020012;
        public static final int play1=0x7f020013;
        public static final int play2=0x7f020014;
        public static final int playy=0x7f020015;
        public static final int pol=0x7f020016;
        public static final int qw=0x7f020017;
        public static final int raja=0x7f020018;
        public static final int rani=0x7f020019;
        public static final int red=0x7f02001a;
        public static final int startpage=0x7f02001b;
        public static final int title=0x7f02001c;
        public static final int win=0x7f02001d;
        public static final int yello=0x7f02001e;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f09000c;
        public static final int ScrollView1=0x7f090003;
        public static final int action_settings=0x7f090022;
        public static final int button1=0x7f09000b;
        public static final int editText1=0x7f090013;
        public static final int frame=0x7f09001e;
        public static final int group1=0x7f09000d;
        public static final int group2=0x7f09000a;
        public static final int imageView1=0x7f090000;
        public static final int imageView10=0x7f090020;
        public static final int imageView2=0x7f090001;
        public static final int imageView3=0x7f090002;
        public static final int imageView4=0x7f09001f;
        public static final int imageView5=0x7f090021;
        public static final int imageView6=0x7f09001a;
        public static final int imageView7=0x7f09001b;
        public static final int imageView8=0x7f09001c;
        public static final int imageView9=0x7f09001d;
        public static final int radioButton1=0x7f090012;
        public static final int radioButton2=0x7f090010;
        public static final int radioButton3=0x7f09000e;
        public static final int radioButton4=0x7f09000f;
        public static final int radioButton5=0x7f090011;
        public static final int scrollView1=0x7f090009;
        public static final int textView1=0x7f090004;
        public static final int textView10=0x7f090017;
        public static final int textView11=0x7f090018;
        public static final int textView2=0x7f090006;
        public static final int textView3=0x7f090005;
        public static final int textView4=0x7f090007;
        public static final int textView5=0x7f090008;
        public static final int textView6=0x7f090019;
        public static final int textView7=0x7f090014;
        public static final int textView8=0x7f090015;
        public static final int textView9=0x7f090016;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int instruction=0x7f030001;
        public static final int play=0x7f030002;
        public static final int start=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
