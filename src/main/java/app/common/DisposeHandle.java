/*
 * What a DisposableEffect hands back to be undone when it leaves the composition; kind picks the
 * undo: 2 takes the observer off the lifecycle, 4 and 7 off the owner's lifecycle, 3 empties the
 * list, 5 and 6 keep the grid's or list's scroll position in NavMemory under the key.
 */
package app.common;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.screens.ListPosition;

import com.alsavia.tytv.ui.NavMemory;

import java.util.List;

public final class DisposeHandle implements I.F_2 {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DisposeHandle(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 2:
                ((Lifecycle) target).removeObserver((LifecycleObserver) arg);
                return;
            case 3:
                ((List) arg).clear();
                return;
            case 4:
            case 7:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) arg);
                return;
            case 5: {
                LazyGridState grid = (LazyGridState) arg;
                NavMemory.instance.rememberListState((String) target, new ListPosition(grid.getFirstVisibleItemIndex(), grid.d.c.getIntValue()));
                return;
            }
            case 6: {
                LazyListState list = (LazyListState) arg;
                NavMemory.instance.rememberListState((String) target, new ListPosition(list.getFirstVisibleItemIndex(), list.d.c.getIntValue()));
                return;
            }
        }
    }
}
