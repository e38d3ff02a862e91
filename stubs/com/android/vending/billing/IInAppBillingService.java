/*
 * Stand-in for Google Play's billing service interface, which is not rebuilt here:
 * the app only keeps the interface of the service it binds to.
 */
package com.android.vending.billing;

import android.os.IBinder;
import android.os.IInterface;

public interface IInAppBillingService extends IInterface {

	abstract class Stub {
		public static IInAppBillingService asInterface(final IBinder service) {
			if (service == null)
				return null;
			// A bare wrapper, where the generated stub returns a proxy for billing calls.
			return new IInAppBillingService() {
				public IBinder asBinder() {
					return service;
				}
			};
		}
	}
}
