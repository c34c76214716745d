/*
 * Lists recorded audio entries as RecordBean rows, each with a formatted duration, a date and a
 * label built from the file name, plus delete and play buttons. Delete removes the bean from the
 * list passed to the constructor, refreshes all rows and saves the list as JSON under
 * "audio_list_str". Play opens PlayAudioActivity through the stored context and passes the file
 * path and the formatted duration.
 */
package com.renladex.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renladex.record.R;
import com.renladex.record.activity.PlayAudioActivity;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.Utils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<RecordBean> mDatas;

    public void saveRecordList() {
        // Gson serializes the whole current list and overwrites the previously stored string, so
        // the saved copy always mirrors the list after the last deletion.
        CommonDataCacheUtils.putString("audio_list_str", new Gson().toJson(mDatas));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecordBean record = mDatas.get(position);
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        viewHolder.tv_dur.setText(Utils.formatDuration(record.getTime()));
        viewHolder.tv_time.setText(record.getDate());
        // The label is the fixed prefix plus the text after the last "/" in the path. For
        // "/sdcard/rec/a1.amr", lastIndexOf gives 11, and substring(12) yields "a1.amr". A path
        // with no slash gives -1 + 1 = 0, so the whole path is used.
        viewHolder.tv_content.setText("录音文件-" + record.getPath().substring(record.getPath().lastIndexOf("/") + 1));
        viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the bean captured at bind time instead of `position`, which may no
                // longer match the row after earlier deletions. It then rebinds all rows and
                // persists the shorter list.
                mDatas.remove(record);
                notifyDataSetChanged();
                saveRecordList();
            }
        });
        viewHolder.ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are read by key. "title" carries the duration text produced by
                // Utils.formatDuration, not the file name, and "path" carries the full file path.
                Intent intent = new Intent(mContext, PlayAudioActivity.class);
                intent.putExtra("title", Utils.formatDuration(record.getTime()));
                intent.putExtra("path", record.getPath());
                mContext.startActivity(intent);
            }
        });
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_dur, tv_time, tv_content;
        public LinearLayout ll_play, ll_del;

        public RecordViewHolder(View itemView) {
            super(itemView);
            // Init your view holders
            tv_dur = itemView.findViewById(R.id.tv_dur);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_del = itemView.findViewById(R.id.ll_del);
            ll_play = itemView.findViewById(R.id.ll_play);
        }
    }

    public RecordAdapter(Context context, List<RecordBean> datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

}
