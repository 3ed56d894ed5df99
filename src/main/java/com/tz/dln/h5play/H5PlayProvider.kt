package com.tz.dln.h5play

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import t.ope.rq.CfraU

/** The H5 game: playable while a network is up; shown in the H5 draw page (CfraU). */
@Route(path = "/h5play/provider/play")
class H5PlayProvider : H5Play {

    override fun init(context: Context?) {}

    override fun canPlay(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    override fun show(context: Context) {
        val intent = Intent(context, CfraU::class.java)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
