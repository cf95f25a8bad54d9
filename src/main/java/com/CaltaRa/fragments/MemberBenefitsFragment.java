/*
 * Member benefits as a List_Fragment list: the BenefitList array of the URL_Getmemberbenefits
 * answer, with each row's Title on the first line and Description on the second.
 */
package com.CaltaRa.fragments;

import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class MemberBenefitsFragment extends List_Fragment {

    @Override
    protected String url() {
        return Const.URL_Getmemberbenefits;
    }

    @Override
    protected String listKey() {
        return "BenefitList";
    }

    @Override
    protected String line1(JSONObject row) {
        return row.optString("Title");
    }

    @Override
    protected String line2(JSONObject row) {
        return row.optString("Description");
    }
}
