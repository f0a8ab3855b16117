package com.elvitec.tiyu.event
