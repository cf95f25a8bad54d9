/*
 * Adapts a list of two-string rows to a RecyclerView and passes taps back to its owner through
 * OnRowClick. Each String array supplies the first line at index 0 and the second at index 1, so
 * every row needs at least two entries.
 */
package com.CaltaRa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CaltaRa.R;

import java.util.List;

/**
 * Rows of two lines for the simple list screens; a tap reports the row's position.
 */
public class Two_Line_Adapter extends RecyclerView.Adapter<Two_Line_Adapter.MyViewHolder> {

    public interface OnRowClick {
        void onRowClick(int position);
    }

    /**
     * Held by reference, not copied. List_Fragment builds a new list and a new adapter on each
     * load instead of changing this one.
     */
    private final List<String[]> rows;
    private final OnRowClick onRowClick;

    public Two_Line_Adapter(List<String[]> rows, OnRowClick onRowClick) {
        this.rows = rows;
        this.onRowClick = onRowClick;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView line1, line2;

        public MyViewHolder(View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.txt_line1);
            line2 = itemView.findViewById(R.id.txt_line2);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.two_line_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.line1.setText(rows.get(position)[0]);
        holder.line2.setText(rows.get(position)[1]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time instead of the position it was bound at,
                // so a reused holder reports where it is now.
                onRowClick.onRowClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
