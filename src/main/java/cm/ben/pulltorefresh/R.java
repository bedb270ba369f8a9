package cm.ben.pulltorefresh;

public final class R {
    public static final class attr {
        public static final int headerLayout = 0x7f010000;
        public static final int headerTextDragging = 0x7f010002;
        public static final int headerTextRefreshing = 0x7f010001;
        public static final int headerBackgroundColor = 0x7f010003;
        public static final int refreshSwipeDistance = 0x7f010004;
        public static final int refreshSwipeCancelDistance = 0x7f010005;
        public static final int progressColor = 0x7f010006;
    }
    public static final class drawable {
        public static final int prt_progress_indeterminate = 0x7f020030;
        public static final int ptr_progressbar_indeterminate1 = 0x7f020031;
        public static final int ptr_progressbar_indeterminate2 = 0x7f020032;
        public static final int ptr_progressbar_indeterminate3 = 0x7f020033;
        public static final int ptr_progressbar_indeterminate4 = 0x7f020034;
        public static final int ptr_progressbar_indeterminate5 = 0x7f020035;
        public static final int ptr_progressbar_indeterminate6 = 0x7f020036;
        public static final int ptr_progressbar_indeterminate7 = 0x7f020037;
        public static final int ptr_progressbar_indeterminate8 = 0x7f020038;
        public static final int ptr_progressbar_solid = 0x7f020039;
    }
    public static final class id {
        public static final int message = 0x7f0a0028;
        public static final int progress_refresh = 0x7f0a002a;
        public static final int progress_swipe = 0x7f0a0029;
    }
    public static final class layout {
        public static final int ptr_header = 0x7f030012;
        public static final int ptr_sync = 0x7f030013;
    }
    public static final class string {
        public static final int pull_to_refresh_dragging = 0x7f050000;
        public static final int pull_to_refresh_refreshing = 0x7f050001;
    }
    public static final class styleable {
        public static final int PullToRefreshView_headerBackgroundColor = 0x00000003;
        public static final int PullToRefreshView_headerLayout = 0x00000000;
        public static final int PullToRefreshView_headerTextDragging = 0x00000002;
        public static final int PullToRefreshView_headerTextRefreshing = 0x00000001;
        public static final int PullToRefreshView_progressColor = 0x00000006;
        public static final int PullToRefreshView_refreshSwipeCancelDistance = 0x00000005;
        public static final int PullToRefreshView_refreshSwipeDistance = 0x00000004;
        public static final int[] PullToRefreshView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
    }
}
