/*
 * Bottom-sheet dialog that shows a book title and offers to search for it on Google or Twitter or
 * to copy it. onCreateView inflates the data-binding layout and keeps the binding. onViewCreated
 * then reads the required "title" argument, shows it through the binding, and gives each button an
 * ActionSheetClickListener with index 0, 1 or 2. The two search actions come back to
 * openUrlInCustomTab, which starts a view intent for the URL from the fragment's context.
 */
package app.garlatix.book_review;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.reviews.ActionSheetDialogFragmentArgs;

import app.garlatix.book_review.databinding.FragmentShareBinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated, so the latter depends on the former having
     * run first.
     */
    public FragmentShareBinding binding;

    // Opens the URL through a Custom Tabs view intent.
    public static final void openUrlInCustomTab(ActionSheetDialogFragment fragment, String url) {
        if (fragment == null) {
            throw null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The session extra with a null binder is what marks this plain view intent as a Custom
        // Tabs request. It is added only when the intent lacks one, which for a freshly created
        // intent is always the case.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        // requireContext throws if the fragment is not attached, so this must be called while the
        // sheet is showing.
        Context context = fragment.requireContext();
        Uri uri = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        intent.setData(uri);
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // dialog itself.
        FragmentShareBinding created = DataBindingUtil.inflate(inflater, R.layout.fragment_action_sheet_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(created, "DataBindingUtil.inflate(\u2026          false\n        )");
        binding = created;
        if (created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = created.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The fragment arguments hold the title, also after a recreation. Without them, the
        // empty bundle makes the title check below throw instead of failing on null.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = Bundle.EMPTY;
        }
        Intrinsics.checkNotNullExpressionValue(arguments, "arguments ?: Bundle.EMPTY");
        Intrinsics.checkNotNullParameter(arguments, "bundle");
        arguments.setClassLoader(ActionSheetDialogFragmentArgs.class.getClassLoader());
        if (!arguments.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = arguments.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        ActionSheetDialogFragmentArgs args = new ActionSheetDialogFragmentArgs(title);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sets the layout's text variable so the bound view shows the title.
        binding.setText(args.title);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The indexes 0, 1 and 2 given here must match the branches in
        // ActionSheetClickListener.onClick: Google search, Twitter search and copy.
        binding.buttonGoogle.setOnClickListener(new ActionSheetClickListener(0, this, args));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonTwitter.setOnClickListener(new ActionSheetClickListener(1, this, args));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonCopy.setOnClickListener(new ActionSheetClickListener(2, this, args));
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
