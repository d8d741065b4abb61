/*
 * RecyclerView adapter for the department picker. It inflates item_department_select rows and
 * shows each bean's name and initials code as the title and its remark as the description. Row
 * clicks go through the listener set on AbstractDiffAdapter.
 */
package com.zenmerel.zf.common.department;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.DepartmentBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class DepartmentSelectListAdapter extends
        AbstractDiffAdapter<DepartmentSelectListAdapter.ViewHolder, DepartmentBean> {
    private DepartmentListFragment fragment;
    private LayoutInflater inflater;

    DepartmentSelectListAdapter(DepartmentListFragment fragment) {
        this.fragment = fragment;
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DepartmentBean bean = getItem(position);
        // For example, name "Finance" and code "FIN" show "Finance(FIN)". A null code shows as
        // "Finance(null)" because of string concatenation.
        holder.tvTitle.setText(bean.getName() + "(" + bean.getInitialsCode() + ")");
        holder.tvDesc.setText(bean.getRemark());
    }

    @Override
    protected boolean areContentsTheSame(DepartmentBean oldItem, DepartmentBean newItem) {
        return false;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(R.layout.item_department_select, parent, false);
        return new ViewHolder(itemView, fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ViewHolder(View itemView, DepartmentListFragment fragment) {
            super(itemView);
            // This writes the adapter's fragment field. onCreateViewHolder passes that same
            // fragment, so the value does not change.
            DepartmentSelectListAdapter.this.fragment = fragment;
            // Fills tvTitle and tvDesc through DepartmentSelectListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }


    }
}
