/*
 * Shows a list of NoteBean entries in a RecyclerView, with one item_note row for each entry
 * showing its time and content, and lets the user delete a row with its clear icon. The adapter
 * works on the same list object passed to its constructor, so removals also change the caller's
 * list. After each removal it redraws every row and writes the whole list as JSON under the
 * "note_list_str" key through CommonDataCacheUtils.
 */
package com.renladex.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renladex.record.R;
import com.renladex.record.bean.NoteBean;
import com.renladex.record.util.CommonDataCacheUtils;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<NoteBean> mDatas;

    /**
     * Serializes the current list with Gson and stores it, replacing the string saved before; an
     * empty list is stored as the JSON text "[]".
     */
    public void saveNoteList() {
        CommonDataCacheUtils.putString("note_list_str", new Gson().toJson(mDatas));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        return new NoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view draws no rows and never calls onBindViewHolder.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NoteBean note = mDatas.get(position);
        NoteViewHolder viewHolder = (NoteViewHolder) holder;
        viewHolder.tv_time.setText(note.getTime());
        viewHolder.tv_content.setText(note.getContent());
        viewHolder.iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the bean captured at bind time rather than the index, because `position`
                // can be stale after earlier removals. NoteBean does not override equals, so
                // remove(Object) drops exactly this instance. notifyDataSetChanged then rebinds
                // every row so the positions are refreshed.
                mDatas.remove(note);
                notifyDataSetChanged();
                saveNoteList();
            }
        });

    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time, tv_content;
        public ImageView iv_clear;

        public NoteViewHolder(View itemView) {
            super(itemView);
            // Init your view holders
            iv_clear = itemView.findViewById(R.id.iv_clear);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    public NoteAdapter(Context context, List<NoteBean> datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

}
