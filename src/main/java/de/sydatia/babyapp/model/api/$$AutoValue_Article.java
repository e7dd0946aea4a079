/*
 * Adds withHead, which builds a new AutoValue_Article with this instance's module, push and
 * rawContent and the given head, leaving the receiver unchanged.
 */
package de.sydatia.babyapp.model.api;

import de.sydatia.babyapp.model.api.article.Head;

import java.util.List;
import java.util.Map;

abstract class $$AutoValue_Article extends $$$AutoValue_Article {

  $$AutoValue_Article(
      Module module,
      Head head,
      Push push,
      List<Map<String, Object>> rawContent) {
    super(module, head, push, rawContent);
  }

  @Override
  public final Article withHead(Head maybeHead) {
    // A null head makes the base constructor throw NullPointerException, because head is required
    // there.
    return new AutoValue_Article(
        module(),
        maybeHead,
        push(),
        rawContent());
  }

}
