package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ImageBindingAdapters;
import com.jaltevia.jaltevia.R;
import com.jaltevia.jaltevia.entity.NovelInfo;

/**
 * Views of one novel row of a list: cover, name and author (ids novel_cover, novel_name,
 * novel_author), filled from the NovelInfo set as the item or as variable 6 (BR.item) or 2 (BR.data).
 */
public abstract class NovelListItemBinding extends PlainBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView authorText;

    protected NovelListItemBinding(Object bindingComponent, View root, ImageView coverImage, TextView nameText, TextView authorText) {
        super(bindingComponent, root);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.authorText = authorText;
    }

    protected NovelListItemBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, root.findViewById(R.id.novel_cover), root.findViewById(R.id.novel_name), root.findViewById(R.id.novel_author));
    }

    @Nullable
    private NovelInfo item;

    @Nullable
    public NovelInfo getItem() {
        return item;
    }

    public void setItem(@Nullable NovelInfo item) {
        this.item = item;
        show(getRoot(), item);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6 && variableId != 2) {
            return false;
        }
        setItem((NovelInfo) variable);
        return true;
    }

    /** Fills the novel_cover, novel_name and novel_author that a row has from item; a tap on the row opens its detail. */
    static void show(View root, @Nullable NovelInfo item) {
        ImageView cover = root.findViewById(R.id.novel_cover);
        TextView name = root.findViewById(R.id.novel_name);
        TextView author = root.findViewById(R.id.novel_author);
        if (cover != null) ImageBindingAdapters.loadImage(cover, item == null ? null : item.getThumb());
        if (name != null) name.setText(item == null ? null : item.getName());
        if (author != null) author.setText(item == null ? null : item.getAuthor());
        if (item != null) root.setOnClickListener(item::goBookDetail);
    }
}
