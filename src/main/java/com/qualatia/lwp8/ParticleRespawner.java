package com.qualatia.lwp8;

import j.d_2;
import j.h_2;

import u0.f_2;

/**
 * in is the particle index, and span by span2 is the travel area. in must be below 30 to index w's
 * arrays.
 */
final class ParticleRespawner implements d_2 {
	final LiveWallpaperService w;
	final int in;
	final float span;
	final float span2;
	ParticleRespawner(LiveWallpaperService w, int in, float span, float span2) {
		this.w = w;
		this.in = in;
		this.span = span;
		this.span2 = span2;
	}
	
	// Sends the particle on a new random path once the previous one has finished
	@Override
	final public void a(f_2 manager, Object obj) {
		// Same 10 to 20 range as createParticles. Passing particleCallbacks[in] again repeats the
		// cycle.
		float time = (float)Math.random() * 10 + 10;
		w.particles[in].r(new h_2(time,
				w.particles[in].k(), w.particles[in].l(), 
				span * (float)Math.random(), span2 * (float)Math.random(), span * (float)Math.random(), span2 * (float)Math.random(), 
				v0.a_2.b(), w.particleCallbacks[in]));
	}

	@Override
	final public void c(Object obj) {

	}
}
