/*
 * Builds a ChatViewModel from a ChatRepository and a SocketClient. get() takes one of each from
 * its two providers, repository first, and newInstance passes them to the constructor in that
 * order.
 */
package com.elvitec.tiyu.ui.viewmodel;

import com.elvitec.tiyu.network.SocketClient;
import com.elvitec.tiyu.repository.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  public Provider<ChatRepository> repositoryProvider;

  public Provider<SocketClient> clientProvider;

  @Override
  public ChatViewModel get() {
    return newInstance(repositoryProvider.get(), clientProvider.get());
  }

  public static ChatViewModel newInstance(ChatRepository repository, SocketClient client) {
    return new ChatViewModel(repository, client);
  }
}
