package oms.mmc.fu.core.view.adapter;

/**
 * Empty callbacks so subclasses override only the ones they need.
 */
public class AnimationListenerAdapter implements com.nineoldandroids.a.b {
	@Override
	public void a(com.nineoldandroids.a.a_2 animator) {}
	@Override
	public void b(com.nineoldandroids.a.a_2 animator) {}
	@Override
	public void c(com.nineoldandroids.a.a_2 animator) {}
	@Override
	public void d(com.nineoldandroids.a.a_2 animator) {}
}
