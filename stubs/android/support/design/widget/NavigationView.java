// Stand-in for the Design Support Library NavigationView, which no registry here serves: a list
// of the items of the menu resource named by the layout's app:menu attribute.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends ListView implements AdapterView.OnItemClickListener {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private final BaseAdapter items;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        // Only the attribute named "menu" is read; any other NavigationView attribute, such as a
        // header layout, is ignored in this stub.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        items = new BaseAdapter() {
            public int getCount() {
                return menu.size();
            }

            public Object getItem(int position) {
                return menu.getItem(position);
            }

            public long getItemId(int position) {
                return menu.getItem(position).getItemId();
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                MenuItem item = menu.getItem(position);
                TextView row = new TextView(parent.getContext());
                row.setText(item.getTitle());
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                row.setActivated(item.isChecked());
                return row;
            }
        };
        setAdapter(items);
        setOnItemClickListener(this);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // The listener's return value is ignored, so items are never checked. In the Design
            // Support Library, returning true marks the item as checked.
            listener.onNavigationItemSelected(menu.getItem(position));
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (items != null && visibility == VISIBLE) {
            items.notifyDataSetChanged();
        }
    }
}
