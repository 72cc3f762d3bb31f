// Stand-in for the piracy checker library, which no registry serves. It is a licence check and always refuses:
// nothing here can make it allow.
package com.github.javiersantos.piracychecker.callbacks;

public interface AllowCallback
{
	void allow();
}
