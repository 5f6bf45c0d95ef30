/*
 * Subclass of p.b_2 whose a(float) override does nothing.
 */
package com.qualatia.lwp8;

final class IdleUpdateHandler extends p.b_2 {
	@Override
	final public void a(float arg0) {
		
	}
}
