package com.qualatia.lwp8;

import j.d_2;
import j.h_2;

import u0.f_2;

/**
 * index is the particle index, and span by span2 is the travel area. index must be below 30 to
 * index the service's arrays.
 */
final class ParticleRespawner implements d_2 {
	final LiveWallpaperService service;
	final int index;
	final float span;
	final float span2;
	ParticleRespawner(LiveWallpaperService service, int index, float span, float span2) {
		this.service = service;
		this.index = index;
		this.span = span;
		this.span2 = span2;
	}
	
	// Sends the particle on a new random path once the previous one has finished
	@Override
	final public void a(f_2 modifier, Object obj) {
		// Same 10 to 20 range as createParticles. Passing particleCallbacks[index] again repeats the
		// cycle.
		float time = (float)Math.random() * 10 + 10;
		service.particles[index].r(new h_2(time,
				service.particles[index].k(), service.particles[index].l(), 
				span * (float)Math.random(), span2 * (float)Math.random(), span * (float)Math.random(), span2 * (float)Math.random(), 
				v0.a_2.b(), service.particleCallbacks[index]));
	}

	@Override
	final public void c(Object obj) {

	}
}
