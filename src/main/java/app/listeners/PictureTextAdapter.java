/*
 * Builds one row per entry of labels, showing that text with the drawable resource at the same
 * index of images via the labelimageview layout.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.eba.R;

public final class PictureTextAdapter extends BaseAdapter {

    public String[] labels;
    public int[] images;

    public static LayoutInflater inflater = null;

    @Override
    public int getCount() {

        // With three labels and only two images, position 2 makes getView throw
        // ArrayIndexOutOfBoundsException.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Requires the static inflater to be set first, since it is null by default.
        convertView = inflater.inflate(R.layout.labelimageview, null);

        TextView label = convertView.findViewById(R.id.text);
        ImageView img = convertView.findViewById(R.id.icon);

        label.setText(labels[position]);
        img.setImageResource(images[position]);

        return convertView;
    }
}
