/*
 * Reacts to any broadcast it receives by asking ConnectivityManager for the active network. When
 * that network has Wi-Fi or cellular transport, it posts a DataChangeEvent(true) on the default
 * EventBus. Nothing is posted when there is no active network, when capabilities are unavailable,
 * or for any other transport.
 */
package com.jallenia.accelerator.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.jallenia.accelerator.event.DataChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no active network, and handling ends without posting.
        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                // Wi-Fi is checked first, so a network reporting both transports still posts only
                // once.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {

                    //wifi
                    EventBus.getDefault().post(new DataChangeEvent(true));

                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {//蜂窝网络

                    EventBus.getDefault().post(new DataChangeEvent(true));
                }
            }
        }

    }
}
