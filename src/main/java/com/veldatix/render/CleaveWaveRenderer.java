/*
 * Draws a translucent, growing cleave wave. The pose is moved to the start point relative to the
 * camera and turned toward the direction's horizontal heading. progress and alpha then size and
 * fade a shaded cone surface and a brighter rim outline, and render state is put back at the end.
 */
package com.veldatix.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class CleaveWaveRenderer {

	public static void renderConeWave(class_4587 poseStack, class_243 cameraPos,
									   class_243 startPos, class_243 direction,
									   float progress, int alpha) {
		poseStack.method_22903();

		// Subtracting the camera position gives camera-relative coordinates, and the 0.8 raises
		// the wave's origin above the start point.
		poseStack.method_22904(startPos.field_1352 - cameraPos.field_1352, startPos.field_1351 + 0.8 - cameraPos.field_1351, startPos.field_1350 - cameraPos.field_1350);

		// atan2 of the x and z components gives only the horizontal heading, so the vertical
		// component of direction has no effect.
		double yaw = Math.atan2(direction.field_1352, direction.field_1350);
		poseStack.method_22907(class_7833.field_40716.rotation((float) yaw));

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShader(class_757::method_34540);
		// Culling is off so the surface shows from both sides, and depth writes are off so the
		// translucent wave does not hide what is drawn after it.
		RenderSystem.disableCull();
		RenderSystem.depthMask(false);

		Matrix4f matrix = poseStack.method_23760().method_23761();

		float maxLength = 3.5F;
		float maxWidth = 2.0F;
		float currentLength = maxLength * progress;
		float currentWidth = maxWidth * progress;

		float fadeOut = 1.0F;
		// Fades out over the last 30 percent of progress: at progress 0.85, fadeOut is 1 -
		// 0.15/0.3 = 0.5.
		if (progress > 0.7F) {
			fadeOut = 1.0F - (progress - 0.7F) / 0.3F;
		}
		float fadeIn = Math.min(1.0F, progress / 0.15F);
		// At progress 0.5 and alpha 255, both fades are 1 and finalAlpha is 0.8.
		float finalAlpha = fadeIn * fadeOut * (alpha / 255.0F) * 0.8F;

		float r = 1.0F, g = 0.55F, b = 0.0F;

		class_289 tesselator = class_289.method_1348();
		class_287 builder = tesselator.method_1349();

		int segments = 3;

		builder.method_1328(class_293.class_5596.field_27380, class_290.field_1576);
		// Running i up to segments inclusive repeats the first rim point at angle 2π, which closes
		// the shape. With 3 segments the rim is a triangle traced by four emitted points.
		for (int i = 0; i <= segments; i++) {
			float angle = (float)(2.0 * Math.PI * i / segments);
			float cosA = (float) Math.cos(angle);
			float sinA = (float) Math.sin(angle);
			builder.method_22918(matrix, 0.0F, 0.0F, 0.0F).method_22915(r, g, b, finalAlpha * 0.1F).method_1344();
			float x = cosA * currentWidth;
			float z = sinA * currentWidth;
			// Rim points lie on a circle of radius currentWidth centred currentLength ahead along
			// z, and each is paired with the fainter apex vertex at the origin.
			builder.method_22918(matrix, x, 0.0F, z + currentLength).method_22915(r, g, b, finalAlpha * 0.7F).method_1344();
		}
		tesselator.method_1350();

		builder.method_1328(class_293.class_5596.field_27378, class_290.field_1576);
		for (int i = 0; i <= segments; i++) {
			float angle = (float)(2.0 * Math.PI * i / segments);
			float cosA = (float) Math.cos(angle);
			float sinA = (float) Math.sin(angle);
			float x = cosA * currentWidth;
			float z = sinA * currentWidth;
			// These are the same rim points lifted by 0.05 and drawn in a brighter colour at full
			// finalAlpha, outlining the cone's edge.
			builder.method_22918(matrix, x, 0.05F, z + currentLength).method_22915(1.0F, 0.7F, 0.1F, finalAlpha).method_1344();
		}
		tesselator.method_1350();

		// Restores the state changed above and pops the pose pushed at the start, so later
		// rendering is unaffected.
		RenderSystem.depthMask(true);
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
		poseStack.method_22909();
	}
}
