/*
 * Builds a dialog through view binding, asks the system for a new Wi-Fi scan and fills a
 * RecyclerView with the scan results it already holds, one SSID per row. The list is read once in
 * the constructor and the adapter is never told of changes, so networks found by the new scan
 * appear only the next time the dialog is built.
 */
package yibo.hikari.cn.yibo.wifi;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import yibo.hikari.cn.yibo.databinding.WifiListDialogBinding;
import yibo.hikari.cn.yibo.databinding.WifiListItemBinding;

/**
 * Lists the Wi-Fi networks the device sees, one SSID per row. Opened from the player's TV button.
 */
public class WifiListDialog extends Dialog {

    public WifiListDialog(Context context) {
        super(context);
        WifiListDialogBinding binding = WifiListDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // The list shows the latest results the system holds; startScan asks for fresh ones.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // startScan returns at once; its results do not arrive through this call.
        wifiManager.startScan();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // getScanResults is read right after startScan, so it holds the earlier results; an empty
        // list gives a dialog with zero rows.
        binding.recyclerView.setAdapter(new WifiListAdapter(wifiManager.getScanResults()));
    }

    class WifiListAdapter extends RecyclerView.Adapter<WifiViewHolder> {
        List<ScanResult> scanResults;

        WifiListAdapter(List<ScanResult> scanResults) {
            this.scanResults = scanResults;
        }

        @Override
        public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return new WifiViewHolder(WifiListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(WifiViewHolder holder, int position) {
            // A hidden network can report an empty SSID, which shows as a blank row.
            holder.binding.wifiName.setText(scanResults.get(position).SSID);
        }

        @Override
        public int getItemCount() {
            return scanResults.size();
        }
    }

    class WifiViewHolder extends RecyclerView.ViewHolder {
        WifiListItemBinding binding;

        WifiViewHolder(WifiListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
