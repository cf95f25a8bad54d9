/*
 * A Documents_Fragment screen whose documents come from Const.URL_GetRes_documents.
 */
package com.CaltaRa.fragments;

import com.CaltaRa.common.Const;

public class Restricted_Documents_Fragment extends Documents_Fragment {

    @Override
    protected String url() {
        return Const.URL_GetRes_documents;
    }
}
