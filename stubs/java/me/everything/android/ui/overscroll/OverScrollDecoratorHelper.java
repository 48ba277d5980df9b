package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter;

/**
 * Stand-in for overscroll-decor's OverScrollDecoratorHelper: the served build (1.1.x) takes AndroidX
 * views, the app the support library's. The build leaves the served class out; this one hands on to
 * the served decorators. Called members only.
 */
public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;

    /** Vertical bounce at either end of the list's content. */
    public static IOverScrollDecor setUpOverScroll(final RecyclerView recyclerView, int orientation) {
        return new VerticalOverScrollBounceEffectDecorator(new IOverScrollDecoratorAdapter() {
            @Override
            public View getView() {
                return recyclerView;
            }

            @Override
            public boolean isInAbsoluteStart() {
                return !recyclerView.canScrollVertically(-1);
            }

            @Override
            public boolean isInAbsoluteEnd() {
                return !recyclerView.canScrollVertically(1);
            }
        });
    }

    /** Vertical bounce at either end of the scroll view's content. */
    public static IOverScrollDecor setUpOverScroll(ScrollView scrollView) {
        return new VerticalOverScrollBounceEffectDecorator(new ScrollViewOverScrollDecorAdapter(scrollView));
    }
}
