/*
 * A Documents_Fragment screen whose documents come from Const.URL_GetMin_documents.
 */
package com.CaltaRa.fragments;

import com.CaltaRa.common.Const;

public class Minutes_Meeting_Fragment extends Documents_Fragment {

    @Override
    protected String url() {
        return Const.URL_GetMin_documents;
    }
}
