/*
 * Repeatedly calls scanWifi and startBluetoothScan on CollectMacActivity. It sleeps between
 * rounds, so it must run on a worker thread.
 */
package com.welreza.ischool.homepage.collect;

class CollectMacPollingTask implements Runnable {
  final CollectMacActivity activity;

  CollectMacPollingTask(CollectMacActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
		// Rescan every three seconds while the activity stays active
		while (activity.active) {
			activity.scanWifi();
			activity.startBluetoothScan();
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
  }
}
