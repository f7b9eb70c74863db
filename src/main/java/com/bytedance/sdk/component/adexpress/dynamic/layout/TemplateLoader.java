/*
 * Turns the render data held by a RenderContext into a measured LayoutNode tree with
 * TemplateTreeParser and hands it to the LayoutListener, either on the calling thread or through
 * ThreadUtils.execute. setListener must be called before load, because the listener is used after
 * parsing and a null one fails there. Any failure during parsing or delivery is logged, and the
 * listener then gets nothing.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.adexpress.dynamic.callback.LayoutListener;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.timeout.RenderContext;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.adexpress.util.ThreadUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class TemplateLoader implements TemplateCallback {

  private LayoutListener listener;

  private void loadTemplate(RenderContext context) {
    try {
      JSONObject renderData = context.getRenderData();
      // The template and the style arrive as JSON strings and are parsed here; a missing key
      // yields an empty string that fails to parse, which aborts the load.
      String templateStr = renderData.optString(iLiLLi1I.iLiLLi1I(new byte[] {}, 233));
      JSONObject template = new JSONObject(templateStr);
      JSONObject templateDataInfo = renderData.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[] {}, 172));
      JSONObject data = renderData.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[] {}, 119));
      JSONObject style = new JSONObject(renderData.optString(iLiLLi1I.iLiLLi1I(new byte[] {}, 160)));
      // templateDataInfo must be present, because a null value fails on optDouble before measure
      // runs.
      LayoutNode layoutNode =
          new TemplateTreeParser(template, templateDataInfo, data, style)
              .measure(
                  context.getWidth(),
                  context.getHeight(),
                  templateDataInfo.optDouble(
                      ooO.iLiLLi1I(new byte[] {}, 74)),
                  templateDataInfo.optString(
                      iLiLLi1I.iLiLLi1I(new byte[] {}, 47)),
                  context);
      // Labels are optional: any failure while reading them is ignored, so the node is still
      // delivered.
      try {
        String labelsParams =
            templateDataInfo.optString(iLiLLi1I.iLiLLi1I(new byte[] {}, 133));
        JSONObject jsonObject = new JSONObject(labelsParams);
        layoutNode.setTagName(jsonObject.optString(iLiLLi1I.iLiLLi1I(new byte[] {}, 148)));
        layoutNode.parseLabels(jsonObject.optJSONArray(ooO.iLiLLi1I(new byte[] {}, 94)));
      } catch (Throwable ignored) {
      }
      listener.onLayoutParsed(layoutNode);
    } catch (Exception e) {
      LogUtils.logException(e);
    }
  }

  /**
   * A static entry point that the background runnable uses to reach the private loadTemplate.
   */
  public static void handleRequest(TemplateLoader loader, RenderContext context) {
    loader.loadTemplate(context);
  }

  @Override
  public void setListener(LayoutListener listener) {
    this.listener = listener;
  }

  @Override
  public void load(final RenderContext context) {
    // Thread type 1 loads on the calling thread; anything else is handed to the executor.
    if (context.getThreadType() == 1) {
      loadTemplate(context);
    } else {
      ThreadUtils.execute(
          new NamedRunnable(iLiLLi1I.iLiLLi1I(new byte[] {}, 193)) {
            @Override
            public void run() {
              handleRequest(TemplateLoader.this, context);
            }
          },
          5);
    }
  }
}
