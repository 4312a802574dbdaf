package com.Action.Movie.Ringtones;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int app_background=0x7f050000;
        public static final int dark_red=0x7f050002;
        public static final int light_red=0x7f050001;
        public static final int text_tab_selected=0x7f050003;
        public static final int text_tab_unselected=0x7f050004;
    }
    public static final class dimen {
        public static final int corner_radius=0x7f060000;
        public static final int tab_space_top=0x7f060001;
        public static final int tab_space=0x7f060002;
        public static final int tab_space_plus1=0x7f060003;
    }
    public static final class drawable {
        public static final int header=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int tab_focus=0x7f020002;
        public static final int tab_indicator=0x7f020003;
        public static final int tab_info=0x7f020004;
        public static final int tab_info_dark=0x7f020005;
        public static final int tab_info_light=0x7f020006;
        public static final int tab_press=0x7f020007;
        public static final int tab_selected=0x7f020008;
        public static final int tab_text_selector=0x7f020009;
        public static final int tab_unselected=0x7f02000a;
    }
    public static final class id {
        public static final int about=0x7f0a0004;
        public static final int adView=0x7f0a0003;
        public static final int grid=0x7f0a0001;
        public static final int imageview=0x7f0a0002;
        public static final int menu_alarm=0x7f0a0007;
        public static final int menu_notification=0x7f0a0006;
        public static final int menu_ringtone=0x7f0a0005;
        public static final int title=0x7f0a0000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int grid=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class menu {
        public static final int cmenu=0x7f090000;
        public static final int popup=0x7f090001;
    }
    public static final class raw {
        public static final int actcool=0x7f040000;
        public static final int artnow=0x7f040001;
        public static final int ave=0x7f040002;
        public static final int awel=0x7f040003;
        public static final int backroom=0x7f040004;
        public static final int beekoo=0x7f040005;
        public static final int blues=0x7f040006;
        public static final int cafeconnection=0x7f040007;
        public static final int gloria=0x7f040008;
        public static final int goodbye=0x7f040009;
        public static final int harmony=0x7f04000a;
        public static final int heartredial=0x7f04000b;
        public static final int hornet=0x7f04000c;
        public static final int hotcore=0x7f04000d;
        public static final int idunno=0x7f04000e;
        public static final int lamadio=0x7f04000f;
        public static final int lardarse=0x7f040010;
        public static final int malaise=0x7f040011;
        public static final int needle=0x7f040012;
        public static final int nurykabe=0x7f040013;
        public static final int ourmusic=0x7f040014;
        public static final int peace=0x7f040015;
        public static final int persephone=0x7f040016;
        public static final int purplenurple=0x7f040017;
        public static final int rainbow=0x7f040018;
        public static final int reflection=0x7f040019;
        public static final int rightvoice=0x7f04001a;
        public static final int seabirds=0x7f04001b;
        public static final int silenceawait=0x7f04001c;
        public static final int slantedvoice=0x7f04001d;
    }
    public static final class string {
        public static final int about=0x7f070002;
        public static final int alarm=0x7f070006;
        public static final int app_name=0x7f070001;
        public static final int hello=0x7f070000;
        public static final int longinfo=0x7f070003;
        public static final int notification=0x7f070005;
        public static final int ringtone=0x7f070004;
    }
    public static final class style {
        public static final int MyTabStyle=0x7f080000;
    }
}
