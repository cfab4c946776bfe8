/*
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding is served by no
 * registry here), written from its callers. The app's generated bindings reach it by R8's short
 * names: c executeBindings, f hasPendingBindings, l setVariable, k requestRebind, a
 * notifyPropertyChanged, i mapBindings, j the containing binding, c_2 IncludedLayouts with a
 * layouts, b indexes and c layoutIds. epoxy-databinding calls the real names.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public abstract class ViewDataBinding {
    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding j;

    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void c();

    public abstract boolean f();

    public abstract boolean l(int variableId, Object value);

    public View getRoot() {
        return mRoot;
    }

    /** Nothing is observed by these bindings, so there is nothing to let go. */
    public void unbind() {
    }

    /** No property callbacks can be registered, so there is no one to notify. */
    public void a(int fieldId) {
    }

    public void k() {
        if (j != null) {
            j.k();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (j == null) {
            executeBindingsInternal();
        } else {
            j.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            k();
            return;
        }
        if (!f()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        c();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    static ViewDataBinding getBinding(View view) {
        return view != null ? (ViewDataBinding) view.getTag(e.l.g.a.dataBinding) : null;
    }

    /**
     * Finds the views of a processed layout: the root by its "layout/..._0" tag, bound views by
     * their "binding_N" tags, views with ids through viewsWithIds, included layouts through
     * includes (their bindings take the slot).
     */
    protected static Object[] i(DataBindingComponent bindingComponent, View root, int numBindings,
            c_2 includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            c_2 includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int indexInIncludes = -1;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        }
        if (index >= 0) {
            indexInIncludes = includes == null ? -1 : index;
        } else if (view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int child = 0; child < group.getChildCount(); child++) {
            View childView = group.getChildAt(child);
            String childTag = childView.getTag() instanceof String ? (String) childView.getTag() : "";
            int include = indexInIncludes < 0 || includes.a[indexInIncludes] == null
                    || !childTag.startsWith("layout/") || !childTag.endsWith("_0") ? -1
                    : Arrays.asList(includes.a[indexInIncludes]).indexOf(childTag.substring(7, childTag.length() - 2));
            if (include >= 0) {
                bindings[includes.b[indexInIncludes][include]] =
                        DataBindingUtil.bind(bindingComponent, childView, includes.c[indexInIncludes][include]);
            } else {
                mapBindings(bindingComponent, childView, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** IncludedLayouts: per bound view, the names, binding indexes and layout ids it includes. */
    protected static class c_2 {
        public final String[][] a;
        public final int[][] b;
        public final int[][] c;

        public c_2(int bindingCount) {
            a = new String[bindingCount][];
            b = new int[bindingCount][];
            c = new int[bindingCount][];
        }
    }
}
