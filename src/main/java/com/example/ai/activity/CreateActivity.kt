package com.example.ai.activity

import app.ui.actions.CreateActivityContent

import android.os.Bundle

import e.M_2
import e.N_2

import f.e_2

import androidx.compose.runtime.internal.ComposableLambda

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge

class CreateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same window setup call as the other activities runs before the content is set.
        this.enableEdgeToEdge(N_2(0, 0, 2, M_2.c))
        val content = CreateActivityContent(this, 2)
        e_2.a(this, androidx.compose.runtime.internal.composableLambdaInstance(1134639854,true,content))
    }

}
