/*
 * Launch activity whose behaviour comes wholly from Titanium's root activity.
 */
package io.jaltetor.app;

import org.appcelerator.titanium.TiRootActivity;

public final class JaltetorActivity extends TiRootActivity
{
}
