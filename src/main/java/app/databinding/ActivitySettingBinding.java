/*
 * Holds the settings screen's twelve views as public fields for the screen's code to read. The
 * static table gives each view id a slot from 1 to 12, and mapBindings fills a 13-slot array from
 * the inflated tree. The private constructor casts each slot into its field, then tags the root.
 * bind builds the same object from a view that is already inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jaltevia.jaltevia.R;

/**
 * Binding for layout/activity_setting.
 */
public class ActivitySettingBinding extends PlainBinding {
    /**
     * Slot numbers are positions only; each must match the index the private constructor reads for
     * that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_info_item, 1);
        sViewsWithIds.put(R.id.avatar_item, 2);
        sViewsWithIds.put(R.id.account_item, 3);
        sViewsWithIds.put(R.id.bind_email_item, 4);
        sViewsWithIds.put(R.id.bind_phone_item, 5);
        sViewsWithIds.put(R.id.clear_cache_item, 6);
        sViewsWithIds.put(R.id.cache_size_text, 7);
        sViewsWithIds.put(R.id.terms_item, 8);
        sViewsWithIds.put(R.id.privacy_item, 9);
        sViewsWithIds.put(R.id.delete_account_item, 10);
        sViewsWithIds.put(R.id.logout_button, 11);
        sViewsWithIds.put(R.id.language_item, 12);
    }

    @NonNull
    public final LinearLayout userInfoItem;

    @NonNull
    public final LinearLayout avatarItem;

    @NonNull
    public final LinearLayout accountItem;

    @NonNull
    public final LinearLayout bindEmailItem;

    @NonNull
    public final LinearLayout bindPhoneItem;

    @NonNull
    public final LinearLayout clearCacheItem;

    @NonNull
    public final TextView cacheSizeText;

    @NonNull
    public final LinearLayout termsItem;

    @NonNull
    public final LinearLayout privacyItem;

    @NonNull
    public final LinearLayout deleteAccountItem;

    @NonNull
    public final TextView logoutButton;

    @NonNull
    public final LinearLayout languageItem;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12; adding a higher index to the table needs this count
        // raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.userInfoItem = (LinearLayout) bindings[1];
        this.avatarItem = (LinearLayout) bindings[2];
        this.accountItem = (LinearLayout) bindings[3];
        this.bindEmailItem = (LinearLayout) bindings[4];
        this.bindPhoneItem = (LinearLayout) bindings[5];
        this.clearCacheItem = (LinearLayout) bindings[6];
        // cache_size_text and logout_button are cast to TextView and the rest to LinearLayout; a
        // layout with another type under one of these ids makes the cast throw ClassCastException.
        this.cacheSizeText = (TextView) bindings[7];
        this.termsItem = (LinearLayout) bindings[8];
        this.privacyItem = (LinearLayout) bindings[9];
        this.deleteAccountItem = (LinearLayout) bindings[10];
        this.logoutButton = (TextView) bindings[11];
        this.languageItem = (LinearLayout) bindings[12];
        // Tags the root with this binding, which is how DataBindingUtil.getBinding finds it again
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    /** Binds a view inflated from a layout with these views' ids; used where the mapper does not know the layout. */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // The default component is the one set through DataBindingUtil.setDefaultComponent and may
        // be null, which the constructor accepts.
        return new ActivitySettingBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
