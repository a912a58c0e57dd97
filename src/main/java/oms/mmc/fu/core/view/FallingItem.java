/*
 * A dot sprite that rises through the layout. It takes its size from layout.dotBitmap, picks a
 * random position and scale on its first update, and moves up by speed times the elapsed seconds
 * on each update. After leaving the top it restarts at the bottom.
 */
package oms.mmc.fu.core.view;

import android.graphics.Bitmap;

class FallingItem extends FlowItem {

    final HomeLayout layout;

    private double speed = 0;
    private boolean firstFrame = true;

    FallingItem(HomeLayout layout, double speed) {
        this.layout = layout;
        this.speed = speed;
        width = layout.dotBitmap.getWidth();
        height = layout.dotBitmap.getHeight();
        translation[0] = (int) (-width / 2f);
        translation[1] = (int) (-height / 2f);
    }

    @Override
    public Bitmap getBitmap() {
        return layout.dotBitmap;
    }

    @Override
    public void update(float elapsedSeconds) {
        // 第一帧时随机设置位置和缩放，横坐标限制在屏幕中线附近的区域内。
        if (firstFrame) {
            firstFrame = false;
            // The x range is 240 scaled units centred on the layout's middle. For example, with
            // width 1080 and scale 1, x falls in [420, 660).
            int x = (int) (layout.getWidth() / 2f - 120 * layout.scale);
            translation[0] = (int) (x + Math.random() * 240 * layout.scale);
            translation[1] = (int) (layout.getHeight() * Math.random());
            scale[0] = (float) (0.2f + Math.random() * 0.3f);
            scale[1] = scale[0];
            width = (int) (width * scale[0]);
            height = (int) (height * scale[1]);
        }
        translation[1] -= speed * elapsedSeconds;
        // 移出顶部后从底部重新进入
        if (translation[1] + getHeight() <= 0) {
            int x = (int) (layout.getWidth() / 2f - 120 * layout.scale);
            translation[0] = (int) (x + Math.random() * 240 * layout.scale);
            translation[1] = layout.getHeight();
        }
    }
}
