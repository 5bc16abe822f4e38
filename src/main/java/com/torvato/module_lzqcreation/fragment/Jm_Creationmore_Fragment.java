package com.torvato.module_lzqcreation.fragment;

import androidx.fragment.app.Fragment;

/** Plain fragment; Jm_creation_more only constructs it. */
public class Jm_Creationmore_Fragment extends Fragment {
}
