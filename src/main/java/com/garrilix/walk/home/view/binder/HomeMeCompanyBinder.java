/*
 * Binds a company entry of the "me" section by inflating home_me_company_layout and copying the
 * item's data text into its name view.
 */
package com.garrilix.walk.home.view.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMeCompany;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

public class HomeMeCompanyBinder extends ItemViewBinder<HomeMeCompany, HomeMeCompanyBinder.CompanyViewHolder> {

    @NonNull
    @Override
    protected CompanyViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The view is inflated without attaching it, because RecyclerView adds item views to the
        // parent itself.
        return new CompanyViewHolder(layoutInflater.inflate(R.layout.home_me_company_layout, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CompanyViewHolder holder, @NonNull HomeMeCompany homeMeCompany) {
        // Items without data are left unbound.
        if(homeMeCompany == null || homeMeCompany.getData() == null){
            return ;
        }
        holder.nameView.setText(homeMeCompany.getData().getText());
    }

    static class CompanyViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;

        CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The name view is looked up once per holder and reused across binds.
            nameView = (TextView) itemView.findViewById(R.id.name);
        }
    }

}
