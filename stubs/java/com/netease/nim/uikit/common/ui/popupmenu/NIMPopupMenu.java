// Stand-in for the Netease IM UI kit: a popup list of PopupMenuItems under an anchor view; a tap
// closes it and reports the item.
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NIMPopupMenu {
    public static final int TYPE_BG_WHITE = 0;
    public static final int TYPE_BG_BLACK = 1;

    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }

    private final Context context;
    private final List<PopupMenuItem> items;
    private final MenuItemClickListener listener;
    private final int type;
    private ListPopupWindow popup;

    /** type is TYPE_BG_WHITE or TYPE_BG_BLACK, the menu's background. */
    public NIMPopupMenu(Context context, List<PopupMenuItem> items, MenuItemClickListener listener, int type) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.type = type;
    }

    public void show(View anchor) {
        if (popup == null) {
            popup = build();
        }
        popup.setAnchorView(anchor);
        popup.show();
    }

    private ListPopupWindow build() {
        final boolean dark = type == TYPE_BG_BLACK;
        List<String> titles = new ArrayList<>();
        for (PopupMenuItem item : items) {
            titles.add(item.getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(dark ? Color.WHITE : Color.BLACK);
                return view;
            }
        };
        final ListPopupWindow window = new ListPopupWindow(context);
        window.setAdapter(adapter);
        window.setModal(true);
        window.setBackgroundDrawable(new ColorDrawable(dark ? 0xE6333333 : Color.WHITE));
        window.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                window.dismiss();
                if (listener != null) {
                    listener.onItemClick(items.get(position));
                }
            }
        });
        return window;
    }
}
