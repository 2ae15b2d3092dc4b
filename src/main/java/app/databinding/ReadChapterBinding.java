package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaltevia.jaltevia.entity.NovelDetailInfo;

/**
 * Views of the reader's contents drawer: the book, chapters and notes tabs.
 */
public abstract class ReadChapterBinding extends PlainBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    protected ReadChapterBinding(Object bindingComponent, View root, LinearLayout rootLayout, ImageView backButton, TextView bookName, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.bookName = bookName;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Nullable
    private NovelDetailInfo info;

    @Nullable
    public NovelDetailInfo getInfo() {
        return info;
    }

    /** Shows the book whose contents the drawer lists. */
    public void setInfo(@Nullable NovelDetailInfo info) {
        this.info = info;
        bookName.setText(info == null ? null : info.getName());
    }

    public void setNavigationClickListener(@Nullable View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ReadChapterBinding bind(@NonNull View view) {
        return new FragmentReadChapterBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
