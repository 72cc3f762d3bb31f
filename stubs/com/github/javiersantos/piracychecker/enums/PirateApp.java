// Stand-in for the piracy checker library, which no registry serves. It is a licence check and always refuses:
// nothing here can make it allow.
package com.github.javiersantos.piracychecker.enums;

/** An unauthorised app found on the device; the stand-in finds none. */
public class PirateApp
{
}
