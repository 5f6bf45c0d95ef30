/*
 * Runs the wallpaper scene. s() sizes a camera so the longer screen side is 800 units and
 * registers for preference changes. d() loads seven images into textureAtlas, a() builds mainScene
 * and six sprite objects from them, and e() lays them out for the starting orientation and adds 30
 * particle objects. Each step uses fields the one before sets, so they must run in that order.
 * Double taps and the bg_type preference switch three sprites through setLightsEnabled, and later
 * orientation changes redo the layout with the other span.
 */
package com.qualatia.lwp8;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import i0.c_2;

import j.d_2;
import j.f_2;
import j.g_2;
import j.h_2;
import j.i_2;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public class LiveWallpaperService extends BaseLiveWallpaperService implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Defaults until s() runs; s() rescales both so longSide is 800 and shortSide keeps the
	 * screen's aspect ratio. Static, so shared by every instance.
	 */
	private static float longSide = 800;
	private static float shortSide = 480;
	// 1 when the display is wider than tall, 0 otherwise
	private static int orientationMode = 0;
	
	public static String backgroundType = "0";
	public static boolean tapToToggle = true;
	
	private d.a_2 camera;
    
	float screenWidth;
	float screenHeight;
	
	SharedPreferences prefs;

	d0.b_2 windowTexture;
	d0.b_2 smokeTexture;
	d0.b_2 particleTexture;
	d0.b_2 chimneyTexture;
	d0.b_2 lightsTexture;
	d0.b_2 backgroundTexture;
	d0.b_2 blackTexture;

	z.a_2 textureAtlas;

	n.a_2 windowSprite = null;
	n.a_2 chimneySprite = null;
	n.a_2 smokeSprite = null;
	n.a_2 backgroundSprite = null;
	n.a_2 lightsSprite = null;
	n.a_2 blackSprite = null;

	k.a_2 mainScene = null;

	/**
	 * Fixed at 30 and indexed by ParticleRespawner, so the loop bound in createParticles must
	 * match this length.
	 */
	n.a_2[] particles = new n.a_2[30];
	d_2[] particleCallbacks = new d_2[30];

	g_2 pulseModifier;
	g_2 rotationModifier;
	
	j.a_2 windowBrighten;
	j.a_2 windowDim;
	j.a_2 smokeFade;

	boolean lightsEnabled;
	boolean firstFrame = true;
	
	float smokeX;
	float smokeY;
	
	long lastTapTime = 0;
	/**
	 * Milliseconds; two ACTION_UP events at most this far apart count as a double tap.
	 */
	long doubleTapWindow = 300;

	@Override
	public final void a(i0.b_2 callback) {
		a.i(new IdleUpdateHandler());
		
		mainScene = new k.a_2();
		// These use the textures loaded in d(), so d() must have run first.
		backgroundSprite = new n.a_2(0, 0, backgroundTexture, this.g());
		smokeSprite = new n.a_2(0, 0, smokeTexture, this.g());
		chimneySprite = new n.a_2(0, 0, chimneyTexture, this.g());
		windowSprite = new n.a_2(0, 0, windowTexture, this.g());
		
		lightsSprite = new n.a_2(0, 0, lightsTexture, this.g());
		blackSprite = new n.a_2(0, 0, blackTexture, this.g());
		
		callback.b(mainScene);
	}

	@Override
	public final void d(i0.a_2 callback) {
		textureAtlas = new z.a_2(this.f(), x.d_2.f);
		textureAtlas.f(new a0.b_2(), 0, 0);
		
		backgroundTexture = h.a_2.b(textureAtlas,this, "gfx/background.jpg", 0, 0);
		
		// Each image gets its own offset: background at (0, 0), the rest along y 801 at x 0, 92,
		// 186, 255, 405 and 506. Each gap, such as 92 from chimney to window, bounds the room left
		// for the image before it.
		chimneyTexture = h.a_2.b(textureAtlas,this, "gfx/chimney.png", 0, 801);
		windowTexture = h.a_2.b(textureAtlas,this, "gfx/window.png", 92, 801);
		smokeTexture = h.a_2.b(textureAtlas,this, "gfx/smoke.png", 186, 801);
		particleTexture = h.a_2.b(textureAtlas,this, "gfx/particle.png", 255, 801);
		
		blackTexture = h.a_2.b(textureAtlas,this, "gfx/black.png", 405, 801);
		lightsTexture = h.a_2.b(textureAtlas,this, "gfx/lights2.png", 506, 801);

		// Called once, after all seven images are placed and before callback.a() reports
		// completion.
		textureAtlas.c();
		callback.a();
	}

	@Override
	public final void e(k.a_2 scene, c_2 callback) {

		// s() only sets 0 or 1, so exactly one branch runs; the layout comes before
		// createParticles adds the sprites and particles to mainScene.
		if(orientationMode == 1)
		{
			this.layoutLandscape();
        createParticles(); }
		
		
		if(orientationMode == 0)
		{
			this.layoutPortrait();
        createParticles();
		}
		
		callback.a();
	}
	
	@Override
	final protected void n(MotionEvent event) {
		
		boolean doubleTapDetect = false;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			
			// Example: ups at 1000 ms and 1250 ms give 250, which is within 300, so the lights
			// toggle. The first tap ever is measured from 0 and never counts.
			long sinceLastTap = System.currentTimeMillis() - lastTapTime;
			lastTapTime = System.currentTimeMillis();
			
			if(sinceLastTap <= doubleTapWindow)
				doubleTapDetect = true;
		}
		
		if(doubleTapDetect == true)
		{
			if(tapToToggle == true)
			{
				if(lightsEnabled == false)
					setLightsEnabled(true);
				else if(lightsEnabled == true)
					setLightsEnabled(false);
			}
			
			// Reset so that a third quick tap is measured from 0 and starts a new pair instead of
			// toggling again.
			lastTapTime = 0;
		}
	}
	
	public final void createParticles() {
		firstFrame = false;
		
		mainScene.c(backgroundSprite);
		mainScene.c(smokeSprite);
		mainScene.c(chimneySprite);
		mainScene.c(blackSprite);
		mainScene.c(windowSprite);
		mainScene.c(lightsSprite);
		
		// Particles use longSide for both axes, a square of about 800 by 800 in either
		// orientation.
		float spanToUse = longSide;
		
		for(int i = 0 ; i < 30; i++)
		{
			particles[i] = new n.a_2((float)Math.random() *spanToUse, (float)Math.random() * spanToUse, particleTexture, this.g());
			particleCallbacks[i] = new ParticleRespawner(this, i, spanToUse, spanToUse);
			// The first argument falls between 10 and 20; ParticleRespawner.a builds each
			// following h_2 with the same range and the same callback.
			h_2 path = new h_2((float)Math.random() * 10 + 10, particles[i].k(), particles[i].l(),
					((float)Math.random() * spanToUse), ((float)Math.random() * spanToUse), (spanToUse * (float)Math.random()), (spanToUse * (float)Math.random()),
					v0.a_2.b(), particleCallbacks[i]);
			float variance = (float)Math.random();
			// With Math.random() in [0, 1), the first argument falls in [0.8, 1.8) and variance +
			// 0.5 in [0.5, 1.5). shrink and grow swap their last two values.
			g_2 shrink = new g_2((((float)Math.random() * 1) + 0.8f), variance + 0.5f, 0.5f);
			g_2 grow = new g_2((((float)Math.random() * 1) + 0.8f), 0.5f, variance + 0.5f);
			
			particles[i].r(path);
			particles[i].r(new f_2(new i_2(shrink, grow)));
			
			mainScene.c(particles[i]);
		}
		
		// Lights start off, then bg_type is applied. Its "NULL" default matches neither "0" nor
		// "1", so with no saved value they stay off.
		setLightsEnabled(false);
		backgroundType = prefs.getString("bg_type", "NULL");
		tapToToggle = prefs.getBoolean("tapkey", true);
		
		this.applyBackgroundType();
	}
	
	
	@Override
	public final void onConfigurationChanged(Configuration NewConfig) {

		// firstFrame is cleared only in createParticles, so before that neither camera call runs.
		if (!firstFrame && camera.e())
			camera.h(false);

		// When the new orientation matches the one s() set up, u(1) is passed. When it differs,
		// the two ratios are passed instead: with 450 and 800 they are 0.5625 and about 1.78. A
		// null mainScene, before a() runs, skips everything.
		if (LiveWallpaperService.orientationMode == 0
				&& this.mainScene != null) {
			if (NewConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				this.mainScene.u(1);
				this.layoutPortrait();
			} else if (NewConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				this.mainScene.x(shortSide / longSide);
				this.mainScene.y(longSide / shortSide);
				this.layoutLandscape();
			}
		}

		else if (LiveWallpaperService.orientationMode == 1
				&& this.mainScene != null) {
			if (NewConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				this.mainScene.y(shortSide / longSide);
				this.mainScene.x(longSide / shortSide);
				this.layoutPortrait();
			} else if (NewConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

				this.mainScene.u(1);
				this.layoutLandscape();
			}
		}
	}

	@Override
	public final void onDestroy() {
		// prefs is still null when no engine was created, so s() never registered the listener.
		if (prefs != null)
			prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	public final g.b_2 s() {
		
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
		
		g.b_2 engineOptions;
		
		// Scale the camera so that the longer screen side is 800 units
		if(screenWidth > screenHeight)
		{
			// Example: a 1920 by 1080 screen gives a scale of 800/1920, longSide 800, shortSide
			// 450 and an 800 by 450 camera.
			float scale = 800.0f / screenWidth;
			longSide = screenWidth * scale;
			shortSide = scale * screenHeight;
			
			orientationMode = 1;
			camera = new d.a_2(longSide, shortSide);
			camera.h(true);
			engineOptions = new g.b_2(1, new h.b_2(longSide, shortSide), camera);
			engineOptions.c().b();
		}
		
		else
		{
			// A square screen also lands here and counts as portrait; 1080 by 1920 gives a 450 by
			// 800 camera with orientationMode 0.
			float scale = 800.0f / screenHeight;
			longSide = screenHeight * scale;
			shortSide = scale * screenWidth;

			orientationMode = 0;
			camera = new d.a_2(shortSide, longSide);
			camera.h(true);
			engineOptions = new g.b_2(3, new h.b_2(shortSide, longSide), camera);
			engineOptions.c().b();
		}		
		return engineOptions;
	}

	public final void initLightModifiers()
	{
		// The two triples are 0.2, 0.6, 0.8 and 0.1, 0.8, 0.6; the second swaps the last pair and
		// attachModifiers chains them in that order.
		windowBrighten = new j.a_2(1f / 5f, 3f / 5f, 4f / 5f);
		windowDim = new j.a_2(1f / 10f, 4f / 5f, 3f / 5f);
		
		// Built from the smoke position read just after layout; for example, a smokeY of 400 gives
		// a last argument of 310.
		rotationModifier = new g_2(smokeX, smokeX, smokeY, smokeY - 90);
		smokeFade = new j.a_2(4, 1, 0);
		pulseModifier = new g_2(4, 1.0f / 2.0f, 2);
	}
	
	public final void layoutLandscape()
	{
		// Landscape lays out with shortSide as the span, portrait with longSide.
		layoutSprites(shortSide);
		
		// Read after layoutSprites so that the modifiers rebuilt next use the new position.
		smokeX = smokeSprite.k();
		smokeY = smokeSprite.l();
		
		this.initLightModifiers();
		
		// d() is called on windowSprite and smokeSprite before attachModifiers adds freshly built
		// ones on each layout.
		windowSprite.d();
		smokeSprite.d();
		
		this.attachModifiers();
	}

	public final void layoutPortrait()
	{
		layoutSprites(longSide);
		
		smokeX = smokeSprite.k();
		smokeY = smokeSprite.l();
		
		this.initLightModifiers();

		windowSprite.d();
		smokeSprite.d();
		this.attachModifiers();
	}

	public final void layoutSprites(float spanToUse) {
		
		// The six fields stay null until a() creates them, so an earlier layout does nothing.
		if (lightsSprite != null && blackSprite != null && backgroundSprite != null &&
				windowSprite != null && smokeSprite != null && chimneySprite != null) {
			
			// Passing 1 to u and (0, 0) to t before w reads k() and l() gives each run the same
			// starting values, since this runs again after 1.86 and 17 were applied.
			lightsSprite.u(1);
			lightsSprite.t(0, 0);

			blackSprite.u(1);
			blackSprite.t(0, 0);
			
			// Each y is span minus backgroundSprite.B() plus a fixed offset. For example, span 800
			// with B() 800 puts backgroundSprite at y 0 and windowSprite at y 466.
			backgroundSprite.t(0, spanToUse
					- backgroundSprite.B());
			
			windowSprite.t(300, spanToUse
					- backgroundSprite.B() + 466);
			smokeSprite.t(216,
					spanToUse
							- backgroundSprite.B() + 315);
			chimneySprite.t(190,
					spanToUse
							- backgroundSprite.B() + 338);
			
			lightsSprite.w(lightsSprite.k(), lightsSprite.l());
			lightsSprite.u(1.86f);
			lightsSprite.t(158, spanToUse
					- backgroundSprite.B() + 295);
			
			blackSprite.w(blackSprite.k(), blackSprite.l());
			blackSprite.u(17);
			blackSprite.t(-10, spanToUse
					- backgroundSprite.B() - 10);
		}
	}

	public final void attachModifiers() {
		windowSprite.r(new f_2(new i_2(windowBrighten, windowDim)));
		smokeSprite.r(new f_2(smokeFade));
		smokeSprite.r(new f_2(pulseModifier));
		smokeSprite.r(new f_2(rotationModifier));
	}

	public final void setLightsEnabled(boolean state) {
		// The same flag goes to z on three sprites and is stored in lightsEnabled, which the
		// double-tap toggle reads.
		blackSprite.z(state);
		windowSprite.z(state);
		lightsSprite.z(state);
		lightsEnabled = state;
	}

	@Override
	final public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Both keys are read again whatever key changed.
		backgroundType = prefs.getString("bg_type", "NULL");
		tapToToggle = prefs.getBoolean("tapkey", true);
		
		this.applyBackgroundType();
	}
	
	public final void applyBackgroundType() {
		// Any other value, including the "NULL" default, leaves the current state as is.
		if(backgroundType.equals("0"))
			setLightsEnabled(false);
		else if(backgroundType.equals("1"))
			setLightsEnabled(true);
	}
}
