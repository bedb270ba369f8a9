/*
 * Stand-in for the pull-to-refresh library cm.ben.pulltorefresh, which no registry serves: only the
 * members RenneLio calls, with no header art.
 */
package cm.ben.pulltorefresh.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshView {

    public interface OnPullToRefreshListener {
        void onRefresh();
    }

    /**
     * Watches a ListView's touches: a pull down by at least a fifth of its height, started while
     * it is scrolled to its top, calls onRefresh() once until setRefreshComplete().
     */
    public static class Attacher implements View.OnTouchListener {
        private final ListView listView;
        private OnPullToRefreshListener listener;
        private boolean refreshing;
        private float startY = -1;

        public Attacher(ListView listView) {
            this.listView = listView;
            listView.setOnTouchListener(this);
        }

        public void setOnPullToRefreshListener(OnPullToRefreshListener listener) {
            this.listener = listener;
        }

        public void setRefreshComplete() {
            refreshing = false;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = isAtTop() ? event.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (startY >= 0 && !refreshing && listener != null
                            && event.getY() - startY >= listView.getHeight() / 5f) {
                        refreshing = true;
                        startY = -1;
                        listener.onRefresh();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startY = -1;
                    break;
            }
            return false;
        }

        private boolean isAtTop() {
            return listView.getChildCount() == 0 || (listView.getFirstVisiblePosition() == 0
                    && listView.getChildAt(0).getTop() >= listView.getPaddingTop());
        }
    }
}
