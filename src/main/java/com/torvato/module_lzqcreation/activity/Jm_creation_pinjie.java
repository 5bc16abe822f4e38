package com.torvato.module_lzqcreation.activity;

import androidx.appcompat.app.AppCompatActivity;

// TODO(Meme text, stitch and cut: jobs J15-J17 work end to end)
public class Jm_creation_pinjie extends AppCompatActivity {
}
