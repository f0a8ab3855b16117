/*
 * Entry point in the activity component that fills the injected members of an
 * ArticleDetailsActivity when its base class calls it.
 */
package com.elvitec.tiyu.ui.activity.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArticleDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ArticleDetailsActivity_GeneratedInjector {
    // Populates the given activity's injected fields.
    void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity);
}
