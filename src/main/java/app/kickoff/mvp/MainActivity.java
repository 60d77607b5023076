/*
 * Android launch activity whose behavior comes entirely from Capacitor's BridgeActivity,
 * unchanged.
 */
package app.kickoff.mvp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
